package com.tortazo.threatmetrix.cipher;

public class SeedGenerator {
  // State of the integrity checks; rewritten whenever a check fails.
  public static int guardOffset = 1;
  public static int guardModulus = 2;
  public static int guardResidue;
  public static int guardValue = 26;
  public static boolean initialized = false;
  public static long seedResult = 16L;
  public static int stateIndex = 0;
  public static Object lock = new Object();
  // Sixteen-slot xorshift state.
  public static long state0 = 4613373689310774700L;
  public static long state1 = 6750927798805959947L;
  public static long state2 = -2663192916433586689L;
  public static long state3 = -3073949004792131755L;
  public static long state4 = 7561616940003638027L;
  public static long state5 = 683004687041065628L;
  public static long state6 = -8501762387963224797L;
  public static long state7 = -8602317635177497461L;
  public static long state8 = -4641455913589543845L;
  public static long state9 = -7003417850792051728L;
  public static long state10 = -394662352678160617L;
  public static long state11 = 480857287688780649L;
  public static long state12 = 7639594358325302750L;
  public static long state13 = 6566375995436393311L;
  public static long state14 = 8444703648533127283L;
  public static long state15 = 8359412342673868596L;

  public static int getSeedResult() {
    if (!initialized) {
      Object lockObject = lock;
      synchronized (lockObject) {
        if (!initialized) {
          long count = 0;

          while (true) {
            long current = count;

            long limit = 10;

            if (current >= limit) {
              initialized = true;
              return (int) seedResult;
            }
            long next = SeedGenerator.nextRandom();
            seedResult = next;
            count = current + 1;
          }
        }
      }
    }
    return (int) seedResult;
  }

  public static long nextRandom() {
    int index = stateIndex;
    if ((guardOffset + guardValue)
        * guardValue % guardModulus != 0) {
      guardValue = getTwentySix();
      guardResidue = getTwentySix();
    }
    long previous = getStateSlot(index);
    stateIndex = stateIndex + 1 & 15;
    index = stateIndex;
    long current = getStateSlot(index);
    long shifted = current ^ current << 31;
    long mixed = shifted ^ shifted >> 11;
    setStateSlot(stateIndex, mixed ^ previous ^ previous >> 30);
    return getStateSlot(stateIndex) * 1181783497276652981L;
  }

  public static long getStateSlot(int slot) {
    long value;
    switch (slot) {
      case 0:
        return state0;
      case 1:
        return state1;
      case 2:
        return state2;
      case 3:
        value = state3;
        if ((guardOffset + guardValue)
            * guardValue % guardModulus != guardResidue) {
          guardValue = 38;
          guardResidue = getTwentySix();
        }
        return value;
      case 4:
        return state4;
      case 5:
        return state5;
      case 6:
        return state6;
      case 7:
        return state7;
      case 8:
        return state8;
      case 9:
        return state9;
      case 10:
        return state10;
      case 11:
        return state11;
      case 12:
        return state12;
      case 13:
        return state13;
      case 14:
        return state14;
      case 15:
        return state15;
      default:
        return 0L;
    }
  }

  public static void setStateSlot(int slot, long value) {
    switch (slot) {
      case 0:
        state0 = value;
        return;
      case 1:
        state1 = value;
        return;
      case 2:
        state2 = value;
        return;
      case 3:
        state3 = value;
        return;
      case 4:
        state4 = value;
        return;
      case 5:
        state5 = value;
        return;
      case 6:
        state6 = value;
        return;
      case 7:
        state7 = value;
        return;
      case 8:
        state8 = value;
        return;
      case 9:
        state9 = value;
        return;
      case 10:
        state10 = value;
        return;
      case 11:
        state11 = value;
        return;
      case 12:
        state12 = value;
        if ((guardOffset + guardValue)
            * guardValue % getTwo() != guardResidue) {
          guardValue = 43;
          guardResidue = 33;
        }
        return;
      case 13:
        state13 = value;
        return;
      case 14:
        state14 = value;
        return;
      case 15:
        state15 = value;
        return;
      default:
        return;
    }
  }

  public static int getTwentySix() {
    return 26;
  }

  public static int getTwo() {
    return 2;
  }
}
