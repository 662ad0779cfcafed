/*
 * Adapts a DecoderCore to the buffered SimpleDecoder scheme, with two subtitle input buffers and
 * two output buffers in circulation. Each decode passes the whole input payload to the core and
 * stores the parsed cues and their timing in the output buffer. Parse failures are returned, not
 * thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSubtitleDecoder extends SimpleDecoder implements SubtitleDecoder {
   public final DecoderCore decoder;

   public BufferedSubtitleDecoder(DecoderCore decoderCore) {
      super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
      // All input buffers must still be free here, because the loop below pre-sizes every one of
      // them to 1024 bytes before any is handed out.
      CommonHelpers.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);

      for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
         inputBuffer.ensureSpaceForWrite(1024);
      }

      this.decoder = decoderCore;
   }

   @Override
   public void setPositionUs(long positionUs) {
   }

   @Override
   public DecoderInputBuffer createInputBuffer() {
      return new SubtitleInputBuffer(1);
   }

   @Override
   public DecoderOutputBuffer createOutputBuffer() {
      return new SubtitleOutputBuffer(this);
   }

   @Override
   public DecodeException createUnexpectedDecodeException(Throwable error) {
      return new SubtitleDecoderException("Unexpected decode error", error);
   }

   @Override
   public DecodeException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
      SubtitleInputBuffer in = (SubtitleInputBuffer) inputBuffer;
      SubtitleOutputBuffer out = (SubtitleOutputBuffer) outputBuffer;

      try {
         ByteBuffer data = in.data;
         data.getClass();
         byte[] data2 = data.array();
         int limit = data.limit();
         if (reset) {
            this.decoder.reset();
         }

         // Parses the backing array from index 0 up to the limit. The core is reset first only
         // when the caller asks for it; otherwise its state carries over from earlier samples.
         SubtitleCues decodedCues = this.decoder.parse(data2, 0, limit);
         long subtitleTimeUs = in.timeUs;
         long subsampleOffsetUs = in.subsampleOffsetUs;
         out.timeUs = subtitleTimeUs;
         out.subtitle = decodedCues;
         // Example: timeUs 5000000 with an offset of Long.MAX_VALUE gives subsampleOffsetUs
         // 5000000. Any other offset is copied as is.
         if (subsampleOffsetUs != Long.MAX_VALUE) {
            subtitleTimeUs = subsampleOffsetUs;
         }

         out.subsampleOffsetUs = subtitleTimeUs;
         out.shouldBeSkipped = false;
         // Null signals success; a SubtitleDecoderException thrown by the core is returned as the
         // result instead.
         return null;
      } catch (SubtitleDecoderException e) {
         return e;
      }
   }
}
