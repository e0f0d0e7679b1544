/*
 * Mutable holder; callers set and read both public fields directly.
 */
package metadata;

/** Timing of one metadata sample. */
public final class MetadataBuffer {

  public long timeUs;
  public long subsampleOffsetUs;
}
