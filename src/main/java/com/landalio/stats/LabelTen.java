package com.landalio.stats;

public class LabelTen extends SensorCollector {

	public LabelTen() {
		super(StringDecoder.decodeShortInterned("", (char) (CharKeyB.keyValue() ^ 0x3736353), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6142a)),
				10);
	}

}
