package com.landalio.stats;

import guard.OpaqueMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Decodes encoded string literals. The decoder lists are shuffled with a seed, so the
 * index passed by a caller selects a decoder only for that seed.
 * The arithmetic checks on the static counters never change a decoded result.
 */
public class StringDecoder {
   public static int modulus = 2;
   public static int offset = 1;
   private static List<ShortDecoder> shortDecoders;
   public static int checkValue = 0;
   public static boolean initialized = true;
   private static char[] charTable;
   private static List<LongKeyDecoder> longDecoders;
   public static int state = 13;
   private static int seed;
    
   static {
      if((state + offset) * state % modulus != 0) {
         state = StringDecoder.getFortySeven();
         checkValue = 29;
      }
      seed = 61;
      if((state + offset) * state % modulus != 0) {
         state = 99;
         checkValue = 86;
      }
   }

   private static String decodeShort(String encoded, char tableIndex, char recipeIndex) {
      initTables();

      ShortDecoder trait;
      try {
         trait = shortDecoders.get((int)recipeIndex);
      } catch (Exception e) {
         return "";
      }

      if((state + offset) * state % modulus != checkValue) {
         state = 91;
         checkValue = 90;
         if(OpaqueMath.combine(state, offset, state, modulus) != checkValue) {
            state = StringDecoder.getFortySeven();
            checkValue = StringDecoder.getFortySeven();
         }
      }

      try {
         return trait.decode(encoded, (char)tableIndex);
      } catch (Exception e) {
         return "";
      }
   }

   public static int getOne() {
      return 1;
   }

   public static int getZero() {
      return 0;
   }

   public static int getTwo() {
      return 2;
   }

   public static int getFortySeven() {
      return 47;
   }

   private static synchronized void initTables() {
      if(initialized) {
         initialized = false;
         charTable = new char[]{'\u0000', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77', '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f', '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf', '\u475d', '\u440b', '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf', '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'};
         if((getFortySeven() + offset) * getFortySeven() % getTwo() != checkValue) {
            state = 22;
            checkValue = StringDecoder.getFortySeven();
         }
         if((state + getOne()) * state % modulus != checkValue) {
            state = StringDecoder.getFortySeven();
            checkValue = StringDecoder.getFortySeven();
         }

         shortDecoders = new ArrayList<ShortDecoder>(10);
         longDecoders = new ArrayList<LongKeyDecoder>(8);
         if((offset + state) * state % modulus != checkValue) {
            state = 87;
            checkValue = StringDecoder.getFortySeven();
         }

         shortDecoders.add(new MinusKeyIndexDecoder());
         shortDecoders.add(new MinusDoubleKeyIndexDecoder());
         shortDecoders.add(new MinusTripleKeyIndexDecoder());
         shortDecoders.add(new PlusKeyIndexDecoder());
         shortDecoders.add(new PlusDoubleKeyIndexDecoder());
         shortDecoders.add(new PlusTripleKeyIndexDecoder());
         shortDecoders.add(new PlusKeyXorIndexDecoder());
         shortDecoders.add(new MinusKeyXorIndexDecoder());
         shortDecoders.add(new MinusTableXorDecoder());
         shortDecoders.add(new PlusTableXorDecoder());
         longDecoders.add(new MinusKeyIndexPlusStepDecoder());
         longDecoders.add(new PlusKeyIndexMinusStepDecoder());
         longDecoders.add(new MinusKeyIndexStepDecoder());
         longDecoders.add(new PlusKeyIndexStepDecoder());
         longDecoders.add(new PlusStepXorDecoder());
         longDecoders.add(new MinusStepXorDecoder());
         longDecoders.add(new MinusTableStepXorDecoder());
         longDecoders.add(new PlusTableStepXorDecoder());
         Collections.shuffle(shortDecoders, new Random((long)StringDecoder.seed));
         Collections.shuffle(longDecoders, new Random((long)StringDecoder.seed));
      }

   }

   public static void setSeed(int seed) {
      StringDecoder.seed = seed <= 128 && seed >= 0?seed:0;
      if((state + offset) * state % modulus != StringDecoder.getZero()) {
         if((state + getOne()) * state % modulus != 0) {
            state = 74;
            offset = 17;
         }

         state = StringDecoder.getFortySeven();
         offset = StringDecoder.getFortySeven();
      }
   }

   private static String decodeLong(String encoded, char loChar, char hiChar, char recipe) {
      initTables();
      LongKeyDecoder LKDecoder;
      try {
         LKDecoder = longDecoders.get((int)recipe);
      } catch (Exception e) {
         return "";
      }

      if((state + offset) * state % modulus != 0) {
         state = 71;
         checkValue = StringDecoder.getFortySeven();
         if((state + offset) * state % modulus != checkValue) {
            state = 11;
            checkValue = StringDecoder.getFortySeven();
         }
      }

      try {
         return LKDecoder.decode(encoded, loChar, hiChar);
      } catch (Exception e) {
         return "";
      }
   }

   public static String decodeShortInterned(String s, char c, char c1) {
      int previousState = state;
      if((state + offset) * state % modulus != 0) {
         state = 94;
         checkValue = StringDecoder.getFortySeven();
      }

      if((previousState + offset) * state % modulus != checkValue) {
         state = 26;
         checkValue = StringDecoder.getFortySeven();
      }
      return decodeShort(s, c, c1).intern();
   }

   public static char[] getCharTable() {
      if((getFortySeven() + offset) * getFortySeven() % getTwo() != getZero()) {
         if((state + offset) * state % modulus != checkValue) {
            state = StringDecoder.getFortySeven();
            checkValue = StringDecoder.getFortySeven();
         }

         state = StringDecoder.getFortySeven();
         checkValue = StringDecoder.getFortySeven();
      }
      return charTable;
   }

   public static String decodeLongInterned(String s, char c, char c1, char c3) {
      if((getFortySeven() + offset) * getFortySeven() % modulus != 0) {
         state = 32;
         checkValue = StringDecoder.getFortySeven();
         if((state + offset) * state % modulus != 0) {
            state = 6;
            checkValue = 55;
         }
      }

      return decodeLong(s, c, c1, c3).intern();
   }

   public static class PlusTableStepXorDecoder extends LongKeyDecoder {
      public static int offset = 1;
      public static int modulus = 2;
      public static int state = 67;
      public static int checkValue;

      public static int getFiftyEight() {
         return 58;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);
         int sum = getFiftyEight() + offset;
         if(getFiftyEight() * sum % modulus != checkValue) {
            state = 96;
            checkValue = getFiftyEight();
         }

         int i = 0;
         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp)
                  + (StringDecoder.getCharTable()[i % StringDecoder.getCharTable().length] ^ i * hiChar + (loChar + loChar)));
            ++i;
         }

         String s = new String(chars, 0, i);
         int current = state;
         if((offset + current) * current % modulus != 0) {
            state = 40;
            offset = 19;
         }

         return s;
      }
   }

   public static class PlusKeyIndexMinusStepDecoder extends LongKeyDecoder {
      public static int modulus = 2;
      public static int state = 65;
      public static int offset = 1;
      public static int checkValue;

      public static int getFiftyFive() {
         return 55;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);
         int i = 0;

         while(true) {
            boolean hasNext = reader.hasNext();
            int current = state;
            if((offset + current) * current % modulus != 0) {
               state = 32;
               offset = 19;
            }

            if(!hasNext) {
               return new String(chars, 0, i);
            }

            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(loChar + i + r.toIndex(cp) - hiChar);
            ++i;
         }
      }
   }

   public static class MinusKeyXorIndexDecoder extends ShortDecoder {
      public static int checkValue;
      public static int modulus = 2;
      public static int state = 77;
      public static int offset = 1;

      public static int getFiftyNine() {
         return 59;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp) - (loChar ^ i));
            ++i;
         }

         String s = new String(chars, 0, i);
         if((offset + state) * state % modulus != 0) {
            state = 43;
            checkValue = getFiftyNine();
         }

         if((offset + state) * state % modulus != checkValue) {
            state = 76;
            checkValue = 15;
         }

         return s;
      }
   }

   public static class MinusStepXorDecoder extends LongKeyDecoder {
      public static int offset = 1;
      public static int state = 78;
      public static int modulus = 2;

      public static int getFortyOne() {
         return 41;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int length = encoded.length();
         if((offset + state) * state % modulus != 0) {
            state = getFortyOne();
            offset = getFortyOne();
         }

         int[] chars = new int[length];
         CharCursor reader = new CharCursor(encoded);
         int i = 0;
         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp) - (i * hiChar ^ loChar));
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class PlusKeyXorIndexDecoder extends ShortDecoder {
      public static int modulus = 2;
      public static int state = 73;
      public static int offset = 1;

      public static int getThirtyEight() {
         return 38;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);
         int i = 0;
         while(reader.hasNext()) {
            int cp = reader.nextChar();
            int current = state;
            if((offset + current) * current % modulus != 0) {
               state = getThirtyEight();
               offset = getThirtyEight();
               int updated = state;
               if((offset + updated) * updated % modulus != 0) {
                  state = getThirtyEight();
                  offset = getThirtyEight();
               }
            }

            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp) + (loChar ^ i));
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusTableStepXorDecoder extends LongKeyDecoder {
      public static int checkValue;
      public static int modulus = 2;
      public static int state = 34;
      public static int offset = 1;

      public static int getOne() {
         return 1;
      }

      public static int getFortySeven() {
         return 47;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);
            if((offset + state) * state % modulus != checkValue) {
               state = getFortySeven();
               checkValue = getFortySeven();
            }

            chars[i] = r.toCodePoint(codeValue
                  - (StringDecoder.getCharTable()[i % StringDecoder.getCharTable().length] ^ i * hiChar + loChar));
            ++i;
         }

         String s = new String(chars, 0, i);
         if((getOne() + state) * state % modulus != checkValue) {
            state = 92;
            checkValue = 49;
         }

         return s;
      }
   }

   public static class PlusStepXorDecoder extends LongKeyDecoder {
      public static int modulus = 2;
      public static int checkValue;
      public static int offset = 1;
      public static int state = 4;

      public static int getFortyOne() {
         return 41;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         if((offset + state) * state % modulus != checkValue) {
            int sum = getFortyOne() + offset;
            if(getFortyOne() * sum % modulus != checkValue) {
               state = getFortyOne();
               checkValue = getFortyOne();
            }

            state = getFortyOne();
            checkValue = getFortyOne();
         }

         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);
         int i = 0;
         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp) + (i * hiChar ^ loChar));
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusKeyIndexStepDecoder extends LongKeyDecoder {
      public static int offset = 1;
      public static int state = 68;
      public static int modulus = 2;

      public static int getSix() {
         return 6;
      }

      public static int getZero() {
         return 0;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);
            if((offset + state) * state % modulus != getZero()) {
               state = getSix();
               offset = getSix();
            }

            int shift = loChar + i;
            if((offset + state) * state % modulus != 0) {
               state = 82;
               offset = 23;
            }

            chars[i] = r.toCodePoint(codeValue - shift - hiChar);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusTableXorDecoder extends ShortDecoder {
      public static int state = 19;
      public static int offset = 1;
      public static int modulus = 2;
      public static int checkValue;

      public static int getNinety() {
         return 90;
      }

      public static int getZero() {
         return 0;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cpi = reader.nextChar();
            int sum = getNinety() + offset;
            if(getNinety() * sum % modulus != checkValue) {
               checkValue = 38;
            }

            CodePointRange cpr = CodePointRange.rangeFor(cpi);
            int decoded = cpr.toCodePoint(cpr.toIndex(cpi)
                  - (StringDecoder.getCharTable()[i % StringDecoder.getCharTable().length] ^ loChar + i));
            if((offset + state) * state % modulus != getZero()) {
               state = 80;
               checkValue = 15;
            }

            chars[i] = decoded;
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class PlusKeyIndexStepDecoder extends LongKeyDecoder {
      public static int checkValue;
      public static int modulus = 2;
      public static int state = 84;
      public static int offset = 1;

      public static int getTwentyNine() {
         return 29;
      }

      public static int getTwo() {
         return 2;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         if((state + offset) * state % modulus != checkValue) {
            if((offset + state) * state % getTwo() != checkValue) {
               state = 79;
               checkValue = getTwentyNine();
            }

            state = 98;
            checkValue = 33;
         }

         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(loChar + i + r.toIndex(cp) + hiChar);
            ++i;
         }
         return new String(chars, 0, i);
      }
   }

   public static class PlusDoubleKeyIndexDecoder extends ShortDecoder {
      public static int state = 34;
      public static int checkValue;
      public static int offset = 1;
      public static int modulus = 2;

      public static int getTwo() {
         return 2;
      }

      public static int getSeventySeven() {
         return 77;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);
            if((offset + state) * state % getTwo() != 0) {
               state = getSeventySeven();
               offset = 62;
            }

            if((offset + state) * state % modulus != checkValue) {
               state = getSeventySeven();
               checkValue = getSeventySeven();
            }

            chars[i] = r.toCodePoint(loChar + loChar + i + codeValue);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class PlusTripleKeyIndexDecoder extends ShortDecoder {
      public static int offset = 1;
      public static int state = 1;
      public static int modulus = 2;

      public static int getThirtyFour() {
         return 34;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            if((offset + state) * state % modulus != 0) {
               state = getThirtyFour();
               offset = 42;
            }

            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = loChar + loChar + loChar + i + r.toIndex(cp);

            if((offset + state) * state % modulus != 0) {
               state = getThirtyFour();
               offset = 8;
            }

            chars[i] = r.toCodePoint(codeValue);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class PlusKeyIndexDecoder extends ShortDecoder {
      public static int state = 64;
      public static int offset = 1;
      public static int modulus = 2;
      public static int checkValue;

      public static int getEightyTwo() {
         return 82;
      }

      public static int getOne() {
         return 1;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            if((getOne() + state) * state % modulus != 0) {
               state = 37;
               checkValue = 10;
            }

            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);

            if((offset + state) * state % modulus != checkValue) {
               state = getEightyTwo();
               checkValue = 39;
            }

            chars[i] = r.toCodePoint(loChar + i + codeValue);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class PlusTableXorDecoder extends ShortDecoder {
      public static int offset = 1;
      public static int checkValue;
      public static int modulus = 2;
      public static int state = 18;

      public static int getZero() {
         return 0;
      }

      public static int getOne() {
         return 1;
      }

      public static int getNinetyOne() {
         return 91;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();

            int current = state;
            int mixed = (getOne() + current) * current % modulus;
            if(OpaqueMath.combine(current, offset, current, modulus) != getZero()) {
               state = getNinetyOne();
               checkValue = getNinetyOne();
            }

            if(mixed != checkValue) {
               state = 36;
               checkValue = 62;
            }
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp)
                  + (StringDecoder.getCharTable()[i % StringDecoder.getCharTable().length] ^ loChar + loChar + i));
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusTripleKeyIndexDecoder extends ShortDecoder {
      public static int offset = 1;
      public static int state = 32;
      public static int checkValue;
      public static int modulus = 2;

      public static int getSixtyTwo() {
         return 62;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);

         if ((state + offset) * state % modulus != 0) {
            state = getSixtyTwo();
            checkValue = getSixtyTwo();
         }
         if ((state + offset) * state % modulus != checkValue) {
            state = getSixtyTwo();
            checkValue = 77;
         }

         int i = 0;
         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);
            codeValue -= loChar + loChar + loChar + i;
            chars[i] = r.toCodePoint(codeValue);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusDoubleKeyIndexDecoder extends ShortDecoder {
      public static int offset = 1;
      public static int state = 41;
      public static int checkValue;
      public static int modulus = 2;

      public static int getFifteen() {
         return 15;
      }

      @Override
      public String decode(String encoded, char loChar) {
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int decoded = r.toCodePoint(r.toIndex(cp) - (loChar + loChar + i));
            if((offset + state) * state % modulus != 0) {
               state = getFifteen();
               checkValue = 11;
            }

            chars[i] = decoded;
            ++i;
            if((offset + state) * state % modulus != checkValue) {
               state = getFifteen();
               checkValue = getFifteen();
            }
         }

         return new String(chars, 0, i);
      }
   }

   public static class MinusKeyIndexDecoder extends ShortDecoder {
      public static int offset = 1;
      public static int modulus = 2;
      public static int state = 45;

      public static int getSeven() {
         return 7;
      }

      public static int getTwo() {
         return 2;
      }

      @Override
      public String decode(String encoded, char loChar) {
         if((offset + state) * state % getTwo() != 0) {
            state = 2;
            offset = 13;
         }
         int[] chars = new int[encoded.length()];
         int i = 0;
         CharCursor reader = new CharCursor(encoded);

         while(reader.hasNext()) {
            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            int codeValue = r.toIndex(cp);
            if((offset + state) * state % modulus != 0) {
               state = getSeven();
               offset = getSeven();
            }

            codeValue -= loChar + i;
            chars[i] = r.toCodePoint(codeValue);
            ++i;
         }

         return new String(chars, 0, i);
      }
   }

   public abstract static class ShortDecoder {
      public abstract String decode(String encoded, char key);
   }

   public abstract static class LongKeyDecoder {
      public abstract String decode(String encoded, char key, char step);
   }

   public static class MinusKeyIndexPlusStepDecoder extends LongKeyDecoder {
      public static int checkValue;
      public static int modulus = 2;
      public static int state = 53;
      public static int offset = 1;

      public static int getZero() {
         return 0;
      }

      public static int getNinetyOne() {
         return 91;
      }

      @Override
      public String decode(String encoded, char loChar, char hiChar) {
         int[] chars = new int[encoded.length()];
         CharCursor reader = new CharCursor(encoded);
         int i = 0;

         while(true) {
            boolean hasNext = reader.hasNext();
            if((offset + state) * state % modulus != getZero()) {
               state = 25;
               checkValue = getNinetyOne();
            }

            if(!hasNext) {
               break;
            }

            int cp = reader.nextChar();
            CodePointRange r = CodePointRange.rangeFor(cp);
            chars[i] = r.toCodePoint(r.toIndex(cp) - (loChar + i) + hiChar);
            ++i;
         }

         String s = new String(chars, 0, i);
         if((offset + state) * state % modulus != checkValue) {
            state = getNinetyOne();
            checkValue = 57;
         }

         return s;
      }
   }
}
