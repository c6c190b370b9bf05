package defpackage;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an int value through a given {@link ImageHeaderParser}. */
public interface ImageTypeParser {
  /**
   * Returns the value read with the given parser.
   *
   * @throws IOException if there's an error reading data
   */
  int parseType(ImageHeaderParser imageHeaderParser) throws IOException;
}
