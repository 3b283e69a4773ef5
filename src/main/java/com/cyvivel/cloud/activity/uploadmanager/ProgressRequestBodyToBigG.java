/*
 * Wraps another request body and reports progress like ProgressRequestBody, but its counting sink
 * splits every write into chunks of at most SEGMENT_SIZE bytes and reports after each chunk. Each
 * report is shifted by the slice's starting offset in the file. The total given to the listener is
 * the length passed at construction, and completion is judged against the file's size on disk.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBodyToBigG extends RequestBody {

  UploadManager.ProgressListener progress ;
  private RequestBody requestBody ;
  private long length ;
  byte[] content ;
  private long mTransferred = 0;
  private long mOffset ;
  private ByteBuffer mBuffer = ByteBuffer.allocate(4096);
  private File mFile;
  private FileChannel mChannel;
  private static int SEGMENT_SIZE = 4096;

  /**
   * Leaves mChannel null; the offset sets both mOffset and mTransferred.
   */
  ProgressRequestBodyToBigG(File file, long offset, RequestBody requestBody , UploadManager.ProgressListener progress , long length){
    this.requestBody = requestBody ;
    this.progress = progress ;
    this.length = length;
    this.mTransferred = offset;
    this.mOffset = offset;
    this.mFile = file;
  }

  public ProgressRequestBodyToBigG(FileChannel mChannel, long offset, long length, File file, RequestBody requestBody , UploadManager.ProgressListener progress){
    this.requestBody = requestBody ;
    this.progress = progress ;
    this.mChannel = mChannel ;
    this.length = length;
    this.mFile = file;
    this.mOffset = offset;
    mTransferred = offset;
  }

  @Override
  public MediaType contentType() {
    return requestBody.contentType();
  }

  @Override
  public long contentLength() {
    try {
      return requestBody.contentLength();
    } catch (IOException e) {
      return -1 ;
    }
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
    requestBody.writeTo(bufferedSink);
    bufferedSink.flush();
  }

  private final class CountingSink extends ForwardingSink {

    long bytesWritten = 0;
    long contentLength = 0;

    public CountingSink(Sink delegate) {
      super(delegate);
      contentLength = contentLength();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
      // mTransferred is reset on each call, so it counts only the bytes sent within this write,
      // which lets the last chunk take the remainder.
      mTransferred = 0 ;
      // Write in segment-sized chunks, reporting progress after each one
      int count=   (int) (byteCount / SEGMENT_SIZE + (byteCount% SEGMENT_SIZE == 0 ? 0 : 1));
      // count is the ceiling of byteCount / 4096. For 10000 bytes it is 3, giving chunks of 4096,
      // 4096 and 10000 - 8192 = 1808. A zero-byte write gives 0 chunks and sends nothing.
      if(count != 1) {
        for (int i = 0; i < count; i++) {
          long length = 0;
          if (i != count - 1) {
            length = SEGMENT_SIZE;
          } else {
            long mm = byteCount - mTransferred;
            length = mm;
          }

          super.write(source, length);
          mTransferred += length;
          bytesWritten += length;
          // Adding mOffset gives the position within the whole file. Done is true only when that
          // position equals mFile.length().
          progress.onProgress(ProgressRequestBodyToBigG.this.length, bytesWritten + mOffset, bytesWritten + mOffset == mFile.length());
        }
      } else {
        // With count equal to 1, the single pass sends all byteCount bytes at once.
        for (int i = 0; i < count; i++) {
          long length = 0;
          if (i != count - 1) {
            length = SEGMENT_SIZE;
          } else {
            length = byteCount - mTransferred;
          }

          super.write(source, length);
          mTransferred += length;
          bytesWritten += length;
          progress.onProgress(ProgressRequestBodyToBigG.this.length, bytesWritten + mOffset, bytesWritten + mOffset == mFile.length());
        }
      }

    }

  }

}
