package com.landalio.stats;

public final class StringTable {

	public static final String textFragment01 = StringDecoder.decodeShortInterned("",
			(char) (CharKeyB.keyValue() ^ 0x3736373), (char) (CharKeyB.keyValue() ^ 0x373639f));

	public static final String textFragment02 = StringDecoder.decodeShortInterned("",
			(char) (XorShiftRandom2.nextInt() ^ 0xf7f614c9), (char) (CharKeyB.keyValue() ^ 0x373639f));

	public static final String textFragment03 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cbe),
			(char) (CharKeyB.keyValue() ^ 0x373639e));

	public static int counterA = 52;

	public static int multiplier = 1;

	public static int target;

	public static int divisor = 2;

	static {
		boolean flag = (multiplier + counterA) * counterA % divisor == target;
		if (!flag) {
			counterA = 21;
			target = 25;
		}
	}

	public static final String textFragment04 = StringDecoder.decodeLongInterned("7", (char) (CharKeyB.keyValue() ^ 0x37363a8),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151c0e), (char) (CharKeyB.keyValue() ^ 0x373639a));

	public static final String textFragment05 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c0c),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcf));

	public static final String textFragment06 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614ba),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddbc), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce8));

	public static final String textFragment07 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c02),
			(char) (CharKeyB.keyValue() ^ 0x3736388), (char) (CharKeyB.keyValue() ^ 0x373639c));

	public static final String textFragment08 = StringDecoder.decodeShortInterned("", (char) (CharKeyB.keyValue() ^ 0x373630a),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce));

	public static final String textFragment09 = StringDecoder.decodeLongInterned("+", (char) (CharKeyB.keyValue() ^ 0x37363ad),
			(char) (XorShiftRandom2.nextInt() ^ 0xf7f614cf), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcf));

	public static final String textFragment10 = StringDecoder.decodeLongInterned("=", (char) (XorShiftRandom.nextInt() ^ 0x8a151ca8),
			(char) (XorShiftRandom2.nextInt() ^ 0xf7f6148e), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef));

	public static final String textFragment11 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c6b),
			(char) (CharKeyB.keyValue() ^ 0x3736399));

	public static final String textFragment12 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151ccc),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151c46), (char) (XorShiftRandom.nextInt() ^ 0x8a151cee));

	public static final String textFragment13 = StringDecoder.decodeLongInterned("*", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd16),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd24), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61425));

	public static final String textFragment14 = StringDecoder.decodeLongInterned("", (char) (CharKeyB.keyValue() ^ 0x3736361),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151c97), (char) (CharKeyB.keyValue() ^ 0x373639f));

	public static final String textFragment15 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd15),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151ceb));

	public static final String textFragment16 = StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd8f),
			(char) (CharKeyB.keyValue() ^ 0x37363de), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420));

	public static final String textFragment17 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd88),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151cea));

	public static final String textFragment18 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd99),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce));

	public static final String textFragment19 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd24),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc2));

	public static final String textFragment20 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614d2),
			(char) (XorShiftRandom.nextInt() ^ 0x8a151ce9));

	public static final String textFragment21 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddee),
			(char) (XorShiftRandom2.nextInt() ^ 0xf7f61426));

	public static final String textFragment22 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614ab),
			(char) (XorShiftRandom2.nextInt() ^ 0xf7f61427));

	public static final String textFragment23 = StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd68),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd13), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcd));

	public static final String textFragment24 = StringDecoder.decodeShortInterned("", (char) (CharKeyB.keyValue() ^ 0x37363c6),
			(char) (CharKeyB.keyValue() ^ 0x3736399));

	public static final String textFragment25 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c6f),
			(char) (CharKeyB.keyValue() ^ 0x37363de), (char) (CharKeyB.keyValue() ^ 0x3736398));

	public static final String textFragment26 = StringDecoder.decodeShortInterned("8", (char) (CharKeyB.keyValue() ^ 0x37363fb),
			(char) (CharKeyB.keyValue() ^ 0x3736390));

	public static final String textFragment27 = StringDecoder.decodeLongInterned("1", (char) (XorShiftRandom.nextInt() ^ 0x8a151cc0),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd21), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddca));

	public static final String textFragment28 = StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc5),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd32), (char) (CharKeyB.keyValue() ^ 0x373639c));

	static {
		boolean flag = (multiplier + counterA) * counterA % divisor == target;
		if (!flag) {
			counterA = 9;
			target = getSeventeen();
		}
	}

	public static final String textFragment29 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614d1),
			(char) (CharKeyB.keyValue() ^ 0x3736399));

	public static final String textFragment30 = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd67),
			(char) (CharKeyB.keyValue() ^ 0x3736399));

	public static final String textFragment31 = StringDecoder.decodeShortInterned("", (char) (CharKeyB.keyValue() ^ 0x3736367),
			(char) (CharKeyB.keyValue() ^ 0x3736399));

	public static final String textFragment32 = StringDecoder.decodeLongInterned("7", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dda8),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd5f), (char) (CharKeyB.keyValue() ^ 0x373639e));

	public static final String textFragment33 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c80),
			(char) (CharKeyB.keyValue() ^ 0x373631a), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61423));

	public static final String textFragment34 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c95),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd67), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427));

	public static final String textFragment35 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c82),
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc2));

	private StringTable() {
	}

   public static int getSeventeen() {
      return 17;
}
}
