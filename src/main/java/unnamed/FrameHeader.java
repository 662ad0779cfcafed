/*
 * Decodes a 32-bit MPEG audio frame header into the fields of one frame. parseHeader extracts the
 * version, layer, bitrate, sample-rate, padding and channel-mode bit fields, and returns false for
 * invalid or reserved codes. Otherwise it fills every public field from the ComposeHelpers lookup
 * tables and computes the frame length in bytes. Fields are written only after all of these checks
 * pass, so a header they reject leaves the earlier values in place.
 */
package unnamed;

import java.io.Serializable;

public final class FrameHeader {
    public Serializable layer;
    public int frameLength;
    public int version;
    public int sampleRate;
    public int bitrate;
    public int channelCount;
    public int samplesPerFrame;

    public boolean parseHeader(int header) {
        int samplesPerFrame;

        // The mask keeps the top 11 bits, and all of them must be set for a frame sync; any other
        // word is not a header.
        if ((header & -2097152) == -2097152) {
            // Version code 1 is reserved and rejected; codes 3, 2 and 0 later select the full,
            // halved and quartered sample rate.
            int version = (header >>> 19) & 3;
            if (version != 1) {
                int layerIndex = (header >>> 17) & 3;
                // Layer code 0 is reserved; codes 1, 2 and 3 decode as Layer III, II and I, which
                // is why the table index is 3 - layerIndex.
                if (layerIndex != 0) {
                    int bitrateIndex = (header >>> 12) & 15;
                    // Index 0 (free format) and 15 are rejected, so the later lookups can use
                    // bitrateIndex - 1 as a 0-based index from 0 to 13.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = (header >>> 10) & 3;
                        if (sampleRateIndex != 3) {
                            this.version = version;
                            this.layer = ComposeHelpers.LAYER_TYPES[3 - layerIndex];
                            int sampleRate = ComposeHelpers.SAMPLE_RATES_V1[sampleRateIndex];
                            this.sampleRate = sampleRate;
                            // Example: if the table entry is 44100, version 2 stores 22050,
                            // version 0 stores 11025, and version 3 keeps 44100.
                            if (version == 2) {
                                sampleRate /= 2;
                                this.sampleRate = sampleRate;
                            } else if (version == 0) {
                                sampleRate /= 4;
                                this.sampleRate = sampleRate;
                            }
                            // The padding bit adds one slot: 4 bytes for Layer I, where it is
                            // added before the times-4, and 1 byte for the other layers.
                            int padding = (header >>> 9) & 1;
                            if (layerIndex == 1) {
                                // Layer III frames hold 1152 samples only under version 3, and 576
                                // under the other versions.
                                samplesPerFrame = version == 3 ? 1152 : 576;
                            } else if (layerIndex == 2) {
                                samplesPerFrame = 1152;
                            } else {
                                if (layerIndex != 3) {
                                    FailureReporter.fail();
                                    return false;
                                }
                                samplesPerFrame = 384;
                            }
                            this.samplesPerFrame = samplesPerFrame;
                            if (layerIndex == 3) {
                                int bitrate;
                                if (version == 3) {
                                    bitrate = ComposeHelpers.BITRATES_V1_L1[bitrateIndex - 1];
                                } else {
                                    bitrate = ComposeHelpers.BITRATES_V2_L1[bitrateIndex - 1];
                                }
                                this.bitrate = bitrate;
                                this.frameLength = ((((bitrate * 12) / sampleRate) + padding) * 4);
                            } else {
                                int frameLength;
                                if (version == 3) {
                                    int bitrate;
                                    if (layerIndex == 2) {
                                        bitrate = ComposeHelpers.BITRATES_V1_L2[bitrateIndex - 1];
                                    } else {
                                        bitrate = ComposeHelpers.BITRATES_V1_L3[bitrateIndex - 1];
                                    }
                                    this.bitrate = bitrate;
                                    // Example: a bitrate of 128000 at 44100 Hz gives 18432000 /
                                    // 44100, which truncates 417.96 to 417, plus padding.
                                    frameLength = ((bitrate * 144) / sampleRate) + padding;
                                } else {
                                    // Outside version 3, Layer III uses 72 rather than 144, which
                                    // fits its 576-sample frame, and both layers read the shared
                                    // BITRATES_V2 table.
                                    int multiplier = layerIndex == 1 ? 72 : 144;
                                    int bitrate = ComposeHelpers.BITRATES_V2[bitrateIndex - 1];
                                    this.bitrate = bitrate;
                                    frameLength = ((bitrate * multiplier) / sampleRate) + padding;
                                }
                                this.frameLength = frameLength;
                            }
                            // A channel mode of 3 in bits 6-7 means mono; every other mode counts
                            // as two channels.
                            this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
