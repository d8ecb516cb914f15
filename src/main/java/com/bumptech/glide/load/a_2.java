package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility methods for {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class a_2 {
  /**
   * Returns -1 if no orientation could be found.
   */
  public static int a(ArrayPool byteArrayPool, InputStream is,
      List parsers) throws IOException {
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Each parser resets the stream to this mark after reading.
    is.mark(5 * 1024 * 1024);
    int orientation = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }

      if (orientation != -1) {
        break;
      }
    }
    return orientation;
  }

  /**
   * Returns {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if the type could not be determined.
   */
  public static ImageHeaderParser.ImageType b(ArrayPool byteArrayPool,
      InputStream is,
      List parsers) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Each parser resets the stream to this mark after reading.
    is.mark(5 * 1024 * 1024);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Returns {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if no type could be determined.
   */
  public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers,
      ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(buffer);
      } finally {
        ByteBufferUtil.rewind(buffer);
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
