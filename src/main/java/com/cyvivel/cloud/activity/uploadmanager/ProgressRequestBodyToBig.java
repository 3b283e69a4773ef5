package com.cyvivel.cloud.activity.uploadmanager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Sends one slice of a file, starting at offset and at most length bytes long, straight from a
 * file channel in 4096-byte reads.
 */
public class ProgressRequestBodyToBig extends RequestBody {

  UploadManager.ProgressListener progress ;
  private RequestBody requestBody ;

  private long mOffset ;
  private File mFile;
  private FileChannel mChannel;
  private long length ;
  byte[] content ;
  private ByteBuffer mBuffer = ByteBuffer.allocate(4096);
  private long mTransferred;

  public ProgressRequestBodyToBig(FileChannel mChannel, long offset, long length, File file, RequestBody requestBody , UploadManager.ProgressListener progress){
    this.requestBody = requestBody ;
    this.progress = progress ;
    this.mChannel = mChannel ;
    this.length = length;
    this.mFile = file;
    this.mOffset = offset;
    // Progress starts at the offset so the reported count covers the whole file, not just this
    // slice.
    mTransferred = offset;
  }

  @Override
  public MediaType contentType() {
    return requestBody.contentType();
  }

  @Override
  public long contentLength() {
    try {
   // The slice is cut short when the file ends before offset plus length; e.g. size 10000, offset
   // 8192, length 4096 gives 1808.
   return Math.min(length, mChannel.size() - mOffset);
    } catch (IOException e) {
      return length ;
    }
  }

  @Override
  public void writeTo(BufferedSink output) throws IOException {
    mChannel.position(mOffset);
    mTransferred = mOffset;
    long fileLength = mFile.length();
    if(fileLength == 0){
      // Marks an empty or missing file as unknown total size for the listener.
      fileLength = -1;
    }
    // The loop stops once the channel position reaches this end; each read fills up to 4096 bytes,
    // capped so the last read does not go past it.
    long end = Math.min(mOffset + length, mChannel.size());
    while (mChannel.position() < end) {
      mBuffer.limit((int) Math.min(mBuffer.capacity(), end - mChannel.position()));
      int count = mChannel.read(mBuffer);
      output.write(mBuffer.array(), 0, count);

      // Reset the buffer so the next read can fill it again
      mBuffer.clear();

      // Count the chunk only while still inside the range
      if (mTransferred < end) {
        mTransferred += count;
      }
      // Compares the part of the count sent within this slice with the slice length.
      progress.onProgress(fileLength, mTransferred, mTransferred - mOffset == contentLength()) ;
    }
  }

}
