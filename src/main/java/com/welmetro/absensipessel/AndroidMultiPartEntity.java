/*
 * Wraps Apache's multipart entity so an upload reports progress. writeTo hands the superclass a
 * CountingOutputStream around the real stream, and each write through it adds to a running byte
 * count passed to the ProgressListener. The count is cumulative bytes, not a percentage; comparing
 * it with the entity's length gives a fraction.
 */
package com.welmetro.absensipessel;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class AndroidMultiPartEntity extends MultipartEntity {

    /**
     * Must be non-null, since the counting stream calls it on every write.
     */
    private final ProgressListener listener;

    public AndroidMultiPartEntity(final ProgressListener listener) {
        super();
        this.listener = listener;
    }

    public AndroidMultiPartEntity(final HttpMultipartMode httpMultipartMode,
                                  final ProgressListener listener) {
        super(httpMultipartMode);
        this.listener = listener;
    }

    public AndroidMultiPartEntity(HttpMultipartMode httpMultipartMode,
                                  String s, Charset charset, final ProgressListener listener) {
        super(httpMultipartMode,s,charset);
        this.listener = listener;
    }

    /**
     * Passes every written byte through and reports the running total to the listener.
     */
    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        /**
         * Starts at 0 for each writeTo call, because writeTo builds a new counting stream each
         * time.
         */
        private long transferred;

        public CountingOutputStream(final OutputStream stream,
                             final ProgressListener progressListener) {
            super(stream);
            this.listener = progressListener;
            transferred = 0;
        }

        /**
         * Overriding the array form keeps bulk writes as single calls instead of
         * FilterOutputStream's byte-by-byte default. Example: writes of 4096 then 1000 bytes
         * report 4096 then 5096.
         */
        public void write(byte[] buffer, int offset, int length) throws IOException {
            out.write(buffer, offset, length);
            transferred += length;
            listener.transferred(transferred);
        }

        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            transferred++;
            listener.transferred(transferred);
        }
    }

    @Override
    public void writeTo(OutputStream stream) throws IOException {
        super.writeTo(new CountingOutputStream(stream, this.listener));
    }

    public interface ProgressListener {
        void transferred(long num);
    }

}
