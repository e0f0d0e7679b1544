// Stand-in for ExoPlayer's SpliceNullCommand (not served by any registry): splice_null(), which has
// no body.
package com.google.android.exoplayer2.metadata.scte35;

public final class SpliceNullCommand extends SpliceCommand {
}
