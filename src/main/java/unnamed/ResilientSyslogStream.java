/*
 * Wraps logback's SyslogOutputStream in a RecoveringOutputStream subclass. The constructor opens
 * the first stream to host:port and marks it open. Each call to createOutputStream builds a new
 * stream to the host and port stored in the public fields at that moment.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * A recovering syslog output stream.
 */
public class ResilientSyslogStream
  extends RecoveringOutputStream {

  /**
   * These fields are public and read on every createOutputStream call, so changing them redirects
   * any stream created afterwards.
   */
  public String host;
  public int port;

  /**
   * Throws if the host cannot be resolved or the socket cannot be created, before streamOpen is
   * ever set.
   */
  public ResilientSyslogStream(String host, int port) throws UnknownHostException,SocketException {
    this.host = host;
    this.port = port;
    outputStream = new ch.qos.logback.core.net.SyslogOutputStream(host, port);
    streamOpen = true;
  }

  @Override
  public String describe() {
    return "syslog [" + host + ":" + port + "]";
  }

  @Override
  public OutputStream createOutputStream() throws IOException {
    return new ch.qos.logback.core.net.SyslogOutputStream(host, port);
  }

  @Override
  public String toString() {
    return "c.q.l.c.recovery.ResilientSyslogOutputStream@" + System.identityHashCode(this);
  }
}
