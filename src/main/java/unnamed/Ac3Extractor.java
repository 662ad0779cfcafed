/*
 * Detects and reads a raw AC-3 stream. sniff peeks past any leading tags and accepts the input
 * once four back-to-back sync frames are found. init declares the single track and the seek map.
 * read pushes fixed-size chunks through one reused buffer into the shared reader. The started flag
 * links seek to read, so the first chunk after a seek restarts the reader's timestamp at zero.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class Ac3Extractor implements Extractor {
    public final Id3Reader ac3Reader = new Id3Reader("audio/ac3");
    public boolean started;
    /**
     * Reused for every read; its capacity matches the 2786-byte length passed to input.read, so a
     * chunk never overruns it.
     */
    public final RenderEvent scratch = new RenderEvent(2786);

    @Override
    public final void seek(long j, long j2) {
        this.started = false;
        this.ac3Reader.seek();
    }

    @Override
    public final void init(RenderState renderState) {
        RenderOptions renderOptions = new RenderOptions(0, 1);
        this.ac3Reader.createTracks(renderState, renderOptions);
        renderState.endTracks();
        renderState.seekMap(new SeekTime(-9223372036854775807L));
    }

    @Override
    public final int read(Input input, PlayerContext playerContext) throws InterruptedIOException, UnsupportedEncodingException, ContainerFormatException, ByteReadException, SampleDecodeException {
        RenderEvent renderEvent = this.scratch;
        int read = input.read(renderEvent.data, 0, 2786);
        // A -1 from the input marks the end of input and is passed on unchanged; returning 0 asks
        // the caller to keep reading.
        if (read == -1) {
            return -1;
        }
        // Position and limit frame only the bytes actually read, which can be fewer than the
        // buffer size near the end of the stream.
        renderEvent.setPosition(0);
        renderEvent.setLimit(read);
        if (!this.started) {
            this.ac3Reader.timeUs = 0;
            this.started = true;
        }
        this.ac3Reader.consume(renderEvent);
        return 0;
    }

    @Override
    public final boolean sniff(Input input) {
        RenderEvent renderEvent = new RenderEvent(10);
        // i2 adds up the length of every skipped tag, each being its 10-byte header plus the
        // synchsafe size read from it, and becomes the offset of the first audio byte.
        int i2 = 0;
        // Skip any ID3 tags in front of the stream
        while (true) {
            ((ExtractorInput) input).peekFully(renderEvent.data, 0, 10, false);
            renderEvent.setPosition(0);
            if (renderEvent.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the three bytes between the marker and the size field inside the 10-byte
            // header.
            renderEvent.skipBytes(3);
            int v = renderEvent.readSynchSafeInt();
            i2 += v + 10;
            ((ExtractorInput) input).advancePeekPosition(v, false);
        }
        ((ExtractorInput) input).peekPosition = 0;
        ((ExtractorInput) input).advancePeekPosition(i2, false);
        // Saved so the sync search below can give up once it has tried 8192 offsets past the tags.
        int startPosition = i2;
        int i = 0;
        // Look for four consecutive frames starting with the 0x0B77 sync word
        while (true) {
            ((ExtractorInput) input).peekFully(renderEvent.data, 0, 6, false);
            renderEvent.setPosition(0);
            // On a mismatch the peek is rewound and retried one byte further on, and the count of
            // consecutive frames restarts at zero.
            if (renderEvent.readUnsignedShort() != 2935) {
                ((ExtractorInput) input).peekPosition = 0;
                i2++;
                if (i2 - startPosition >= 8192) {
                    return false;
                }
                ((ExtractorInput) input).advancePeekPosition(i2, false);
                i = 0;
            } else {
                i++;
                if (i >= 4) {
                    return true;
                }
                // Frame length comes from the six peeked header bytes. When the top five bits of
                // byte 5 exceed 10, it is the 11-bit value from the low 3 bits of byte 2 and all
                // of byte 3, plus one, doubled: 0x01 and 0x00 give (256 + 1) * 2 = 514. Otherwise
                // the top two bits and low six bits of byte 4 go to CardComposables.frameSize.
                byte[] data = renderEvent.data;
                int frameSize;
                if (data.length < 6) {
                    frameSize = -1;
                } else if (((data[5] & 248) >> 3) > 10) {
                    frameSize = ((((data[2] & 7) << 8) | (data[3] & 255)) + 1) * 2;
                } else {
                    frameSize = CardComposables.frameSize((data[4] & 192) >> 6, data[4] & 63);
                }
                // A size of -1 rejects the stream. Otherwise the peek jumps ahead by frameSize -
                // 6, because six bytes of the frame were already peeked.
                if (frameSize == -1) {
                    return false;
                }
                ((ExtractorInput) input).advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public final void release() {
    }
}
