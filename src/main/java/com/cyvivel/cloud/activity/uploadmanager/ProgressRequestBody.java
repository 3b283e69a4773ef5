/*
 * Wraps another OkHttp request body so that its upload progress can be observed. Content type and
 * length are passed through from the wrapped body. writeTo routes the wrapped body's bytes through
 * an inner counting sink, which reports the running total to the listener after each write.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

  UploadManager.ProgressListener progress ;
  private RequestBody requestBody ;

  ProgressRequestBody(RequestBody requestBody , UploadManager.ProgressListener progress){
    this.requestBody = requestBody ;
    this.progress = progress ;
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
    // Flushing after the wrapped body has written pushes any bytes still held in the buffer
    // through the counting sink, so the final progress call happens before writeTo returns.
    bufferedSink.flush();
  }

  private final class CountingSink extends ForwardingSink {

    long bytesWritten = 0;
    long contentLength = 0;

    public CountingSink(Sink delegate) {
      super(delegate);
      // This calls the outer contentLength(). When that returns -1, the done flag passed to the
      // listener can never become true.
      contentLength = contentLength();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
      super.write(source, byteCount);
      bytesWritten += byteCount;
      progress.onProgress(contentLength, bytesWritten, bytesWritten == contentLength) ;
    }

  }

}
