/*
 * Keeps the most recent logged events in a fixed-capacity cyclic buffer that exists only between
 * start and stop; while the appender is stopped, reads return null or zero and appends are
 * dropped.
 */
package unnamed;

import ch.qos.logback.core.helpers.CyclicBuffer;

import ch.qos.logback.core.AppenderBase;

public class CircularBufferAppender<E> extends AppenderBase<E> {
    public CyclicBuffer<E> buffer;
    public int maxSize = 512;

    @Override // unnamed.AppenderBase
    public void append(E e) {
        if (isStarted()) {
            this.buffer.add(e);
        }
    }

    public E get(int i) {
        if (isStarted()) {
            return this.buffer.get(i);
        }
        return null;
    }

    public int getLength() {
        if (isStarted()) {
            return this.buffer.length();
        }
        return 0;
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    /**
     * Unlike the other methods this does not check isStarted, so it must only be called after
     * start, because stop sets the buffer to null.
     */
    public void reset() {
        this.buffer.clear();
    }

    public void setMaxSize(int i) {
        this.maxSize = i;
    }

    @Override // unnamed.AppenderBase
    public void start() {
        // The capacity is read from maxSize at this moment, so setMaxSize affects only a later
        // start.
        this.buffer = new CyclicBuffer<>(this.maxSize);
        super.start();
    }

    @Override // unnamed.AppenderBase
    public void stop() {
        this.buffer = null;
        super.stop();
    }
}
