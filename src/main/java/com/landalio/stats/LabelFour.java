package com.landalio.stats;

public class LabelFour extends SensorCollector {

	public LabelFour() {
		super(StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd2f), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61421)),
				4);
	}

}
