package com.landalio.stats;

import org.json.JSONArray;

public class IndexPartitioner {
  public static final int SLOT_13 = (int)13;
  public static final int SLOT_5 = (int)5;
  public static final int SLOT_9 = (int)9;
  public static final int SLOT_17 = (int)17;
  public static final int SLOT_1 = (int)1;
  public static final int SLOT_11 = (int)11;
  public static final int SLOT_19 = (int)19;
  public static final int SLOT_3 = (int)3;
  public static final int SLOT_7 = (int)7;
  public static final int SLOT_15 = (int)15;
  public static final int SLOT_12 = (int)12;
  public static final int SLOT_20 = (int)20;
  public static final int SLOT_4 = (int)4;
  public static final int SLOT_8 = (int)8;
  public static final int SLOT_16 = (int)16;
  public static final int SLOT_0 = (int)0;
  public static final int SLOT_10 = (int)10;
  public static final int SLOT_18 = (int)18;
  public static final int SLOT_2 = (int)2;
  public static final int SLOT_6 = (int)6;
  public static final int SLOT_14 = (int)14;
  private static final int[] SLOT_ORDER = new int[]{SLOT_0, SLOT_1, SLOT_2, SLOT_3, SLOT_4, SLOT_5, SLOT_6, SLOT_7, SLOT_8, SLOT_9, SLOT_10, SLOT_11, SLOT_12, SLOT_13, SLOT_14, SLOT_15, SLOT_16, SLOT_17, SLOT_18, SLOT_19, SLOT_20};
  public static int guardBase = 24;
  public static int guardOffset = 1;
  public static int guardModulus = 2;
  public static int guardExpected = (guardBase + guardOffset) * guardBase % guardModulus;
  private int[] leftCounts;
  private int[] rightCounts;

  // Consistency guard; with the initial values it never fires.
  static {
    if ((guardBase + guardOffset) * guardBase % guardModulus != guardExpected) {
      guardBase = defaultGuard();
      guardExpected = 38;
    }
  }

  public IndexPartitioner() {
    leftCounts = new int[21];
    rightCounts = new int[21];

    for (int i = 0; i < leftCounts.length; i++) {
      leftCounts[i] = 0;
    }
    for (int i = 0; i < rightCounts.length; i++) {
      rightCounts[i] = 0;
    }
  }

  private String labelFor(int index) {
    switch (index) {
      case 0: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cdb), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc8));
      case 1: return StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextKey() ^ 0x373633c), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61420));
      case 2: return StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc5), (char)(CharKeyB.nextKey() ^ 0x37363d7), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcd));
      case 3: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151ce2), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcd), (char)(0x3736398 ^ CharKeyB.nextKey()));
      case 4: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c9e), (char)(XorShiftRandom.nextInt() ^ 0x8a151ceb));
      case 5: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c8a), (char)(XorShiftRandom.nextInt() ^ 0x8a151ce5), (char)(CharKeyB.nextKey() ^ 0x373639c));
      case 6: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61410), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd68), (char)(0x3736398 ^ CharKeyB.nextKey()));
      case 7: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f614c1), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dde6), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61423));
      case 8: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cc4), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcd));
      case 9: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cf1), (char)(CharKeyB.nextKey() ^ 0x3736391));
      case 10: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f614f5), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcb));
      case 11: return StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddb3), (char)(XorShiftRandom.nextInt() ^ 0x8a151c41), (char)(XorShiftRandom.nextInt() ^ 0x8a151ced));
      case 12: return StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dda9), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd04), (char)(XorShiftRandom.nextInt() ^ 0x8a151cef));
      case 13: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61429), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd36), (char)(0x3736399 ^ CharKeyB.nextKey()));
      case 14: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c23), (char)(CharKeyB.nextKey() ^ 0x3736399));
      case 15: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6147f), (char)(XorShiftRandom2.nextInt() ^ 0xf7f614c4), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61421));
      case 16: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151ca0), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd6f), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcd));
      case 17: return StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f614a3), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddd1), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61421));
      case 18: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6146d), (char)(XorShiftRandom.nextInt() ^ 0x8a151ced));
      case 19: {
        char first = (char)(CharKeyB.nextKey() ^ 0x37363f4);
        if ((guardBase + guardOffset) * guardBase % guardModulus != guardExpected) {
          guardBase = defaultGuard();
          guardExpected = 27;
        }
        return StringDecoder.decodeLongInterned("", first, (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddfe), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcf));
      }
      case 20: return StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f614b3), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61422));
      default: return null;
    }
  }

  public static int defaultGuard() {
    return 26;
  }

  public int[] getLeftCounts() {
    if ((guardBase + guardOffset) * guardBase % guardModulus != guardExpected) {
      guardBase = 4;
      guardExpected = defaultGuard();
    }
    return leftCounts;
  }

  public int[] getRightCounts() {
    if ((guardBase + guardOffset) * guardBase % guardModulus != guardExpected) {
      guardBase = 30;
      guardExpected = defaultGuard();
    }
    return rightCounts;
  }

  public JSONArray partitionIndices(int minHits, boolean indexed) {
    JSONArray leftEntries = new JSONArray();
    JSONArray rightEntries = new JSONArray();

    if ((guardBase + guardOffset) * guardBase % guardModulus != guardExpected) {
      guardBase = defaultGuard();
      guardExpected = defaultGuard();
    }

    for (int index : SLOT_ORDER) {
      int rightHits = rightCounts[index];
      if (rightHits >= minHits) {
        if (indexed) {
          rightEntries.put(index);
        } else {
          rightEntries.put(labelFor(index));
        }
        continue;
      }
      int leftHits = leftCounts[index];
      if (leftHits >= minHits) {
        if (indexed) {
          leftEntries.put(index);
        } else {
          leftEntries.put(labelFor(index));
        }
        continue;
      }
      if (rightHits + leftHits < minHits) {
        continue;
      }
      // Neither side alone reaches the threshold, but both together do.
      if (indexed) {
        rightEntries.put(index);
        leftEntries.put(index);
      } else {
        rightEntries.put(labelFor(index));
        leftEntries.put(labelFor(index));
      }
    }

    JSONArray result = new JSONArray();
    result.put(leftEntries);
    result.put(rightEntries);
    return result;
  }
}
