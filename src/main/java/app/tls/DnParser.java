/*
 * Holds the cursor state for scanning a principal's distinguished name. The constructor only
 * captures the string and its length, so callers must set chars and reset the positions before
 * reading. readAttributeType returns the next type and leaves pos at its value. readEscapedChar
 * and parseHexByte decode backslash escapes. Callers then build values by writing decoded
 * characters back into chars at tokenEnd, behind the read position.
 */
package app.tls;

import javax.security.auth.x500.X500Principal;

/**
 * Parses the RFC 2253 form of a principal's distinguished name.
 */
public final class DnParser {
    public final String name;
    public final int length;
    /**
     * Index of the next character to read in chars.
     */
    public int pos;
    /**
     * Together with tokenEnd, bounds the current token in chars, with the end exclusive.
     */
    public int tokenStart;
    public int tokenEnd;
    /**
     * tokenEnd as it was before a run of spaces, so trailing spaces can be cut from an unquoted
     * value.
     */
    public int spaceEnd;
    /**
     * Working copy of name. The constructor does not set it, and it is rewritten in place as
     * values are unescaped.
     */
    public char[] chars;
    public DnParser(X500Principal principal) {
        name = principal.getName("RFC2253");
        length = name.length();
    }
    /**
     * Reads two hex digits at pos and pos+1 and returns 0 to 255. For example, "4F" gives 4*16+15
     * = 79. It throws if fewer than two characters remain or if either one is not hex.
     */
    public final int parseHexByte(int pos) {
        if (pos + 1 >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.name);
        } else {
            int b1 = this.chars[pos];
            // Digits 0-9 map to 0..9, a-f minus 87 gives 10..15, and A-F minus 55 gives 10..15.
            if (b1 >= 48 && b1 <= 57) {
                b1 -= 48;
            } else if (b1 >= 97 && b1 <= 102) {
                b1 -= 87;
            } else {
                if (b1 < 65 || b1 > 70) {
                    throw new IllegalStateException("Malformed DN: " + this.name);
                }
                b1 -= 55;
            }
            int b2 = this.chars[pos + 1];
            if (b2 >= 48 && b2 <= 57) {
                b2 -= 48; // 0-9
            } else if (b2 >= 97 && b2 <= 102) {
                b2 -= 87; // a-f
            } else {
                if (b2 < 65 || b2 > 70) {
                    throw new IllegalStateException("Malformed DN: " + this.name);
                }
                b2 -= 55; // A-F
            }
            return (b1 << 4) + b2;
        }
    }
    /**
     * Called with pos on a backslash. It returns the decoded character and leaves pos on the last
     * character it consumed, so the caller's own increment steps past the escape.
     */
    public final char readEscapedChar() {
        // A backslash as the last character has nothing to escape.
        if (++this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        } else {
            char ch = this.chars[this.pos];
            switch (ch) {
                case ' ':
                case '"':
                case '*':
                case ',':
                case '+':
                case ';':
                case '<':
                case '=':
                case '>':
                case '\\':
                case '_':
                    return ch;
                case '#':
                case '%':
                    return ch;
                default:
                    // Escaped hex byte, possibly the start of a multi-byte UTF-8 sequence
                    int value = this.parseHexByte(this.pos);
                    ++this.pos;
                    // A byte below 128 is a whole ASCII character.
                    if (value < 128) {
                        return (char)value;
                    } else {
                        int code;
                        int count;
                        // Lead bytes 192-223 start a 2-byte sequence, 224-239 a 3-byte one and
                        // 240-247 a 4-byte one. count is the number of continuation bytes, the
                        // mask keeps the payload bits, and any other byte of 128 or more gives
                        // '?'.
                        if (value >= 192 && value <= 247) {
                            if (value <= 223) {
                                count = 1;
                                code = value & 31;
                            } else if (value <= 239) {
                                count = 2;
                                code = value & 15;
                            } else {
                                count = 3;
                                code = value & 7;
                            }
                        } else {
                            return '?';
                        }
                        // Each continuation must be another backslash and hex pair of the form
                        // 10xxxxxx, adding 6 bits. For example, \C3\A9 gives 0xC3&31 = 3, then
                        // (3<<6)+(0xA9&63) = 192+41 = 233, which is é.
                        for (int i = 0; i < count; i++) {
                            if (this.pos + 1 != this.length && this.chars[this.pos + 1] == '\\') {
                                int next = this.parseHexByte(this.pos + 2);
                                this.pos += 3;
                                if ((next & 192) != 128) {
                                    return '?';
                                }
                                code = (code << 6) + (next & 63);
                            } else {
                                ++this.pos;
                                return '?';
                            }
                        }
                        return (char)code;
                    }
            }
        }
    }
    public final String readAttributeType() {
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            ++this.pos;
        }
        if (this.pos == this.length) {
            return null;
        } else {
            this.tokenStart = this.pos;
            // The first character is taken without any check, so a type is never empty.
            ++this.pos;
            char ch;
            while (this.pos < this.length
                    && (ch = this.chars[this.pos]) != '=' && ch != ' ') {
                ++this.pos;
            }
            // Reaching the end without '=' means the type has no value, which throws.
            if (this.pos < this.length) {
                this.tokenEnd = this.pos;
                // Only spaces may sit between the type and '='. Anything else there throws.
                if (this.chars[this.pos] == ' ') {
                    ch = this.chars[this.pos];
                    while (this.pos < this.length && ch != '=' && ch == ' ') {
                        ch = this.chars[++this.pos];
                    }
                    if (ch != '=' || this.pos == this.length) {
                        throw new IllegalStateException("Unexpected end of DN: " + this.name);
                    }
                }
                for (++this.pos; this.pos < this.length && this.chars[this.pos] == ' '; ++this.pos) {
                }
                if (this.tokenEnd - this.tokenStart > 4
                        && this.chars[this.tokenStart + 3] == '.'
                        && (this.chars[this.tokenStart] == 'O' || this.chars[this.tokenStart] == 'o')
                        && (this.chars[this.tokenStart + 1] == 'I' || this.chars[this.tokenStart + 1] == 'i')
                        && (this.chars[this.tokenStart + 2] == 'D' || this.chars[this.tokenStart + 2] == 'd')) {
                    this.tokenStart += 4;
                }
                return new String(this.chars, this.tokenStart, this.tokenEnd - this.tokenStart);
            } else {
                throw new IllegalStateException("Unexpected end of DN: " + this.name);
            }
        }
    }
}
