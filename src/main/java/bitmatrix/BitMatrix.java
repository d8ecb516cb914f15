/*
 * Grid of byte cells stored row by row as bits[y][x]; the accessors take x before y, and toString
 * renders the grid as text.
 */
package bitmatrix;

public final class BitMatrix {

  public final byte[][] bits;

  public final int width;
  public final int height;

  public BitMatrix(int width, int height) {
    bits = new byte[height][width];

    this.width = width;
    this.height = height;
  }

  public final byte get(int x, int y) {
    return bits[y][x];
  }

  public final void set(int x, int y, int value) {
    // The int is narrowed to a byte, so 257 is stored as 1.
    bits[y][x] = (byte) value;
  }

  public final void setFlag(int x, int y, boolean value) {
    bits[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(2 * width * height + 2);
    for (int y = 0, height = this.height; y < height; y++) {
      byte[] scanLine = bits[y];
      for (int x = 0, width = this.width; x < width; x++) {
        byte b = scanLine[x];
        // Cells print as " 0" or " 1", and any other value prints as two spaces; a 2x1 grid
        // holding 1,0 prints " 1 0" followed by a newline.
        builder.append(b == 0 ? " 0" : (b == 1 ? " 1" : "  "));
      }
      builder.append('\n');
    }
    return builder.toString();
  }
}
