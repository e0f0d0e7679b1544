package metadata;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/** Decodes one metadata sample. */
public abstract class BaseMetadataDecoder {

  /**
   * Decodes the sample held in {@code buffer}, which must be array-backed with the sample running
   * from index 0 of its array up to its limit.
   */
  public abstract Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer);
}
