package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    // Counters that only feed the guard checks below; they never change a result.
    public static int guardModulus = 2;
    public static int guardResidue;
    public static int guardAddend = 1;
    public static int guardCounter = 80;

    private static final String logTag = TmxLogger.tagOf(TlsSocketFactory.class);

    private SSLSocketFactory delegate;

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardResidue) {
            guardCounter = 45;
            guardResidue = 55;
        }
        return enableTlsProtocol(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != 0) {
            guardCounter = getNinetySeven();
            guardResidue = getNinetySeven();
        }
        return enableTlsProtocol(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = enableTlsProtocol(delegate.createSocket(host, port));
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != 0) {
            guardCounter = getNinetySeven();
            guardResidue = getNinetySeven();
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != 0) {
            guardCounter = 71;
            guardResidue = 80;
        }
        return enableTlsProtocol(socket);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % getTwo() != getZero()) {
            guardCounter = 30;
            guardResidue = 35;
        }
        return enableTlsProtocol(delegate.createSocket(s, host, port, autoClose));
    }

    public TlsSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance(StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyStream.nextInt() ^ 0xbadbab31), (char) (XorShiftRandom.nextInt() ^ 0x6204a743)));
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            TmxLogger.Trace.logError(logTag, StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyStream.nextInt() ^ 0xbadbabf7), (char) (MaskStream.nextInt() ^ 0x81a8e4fe)));
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getNinetySeven() {
        return 97;
    }

    private Socket enableTlsProtocol(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[] { StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyStream.nextInt() ^ 0xbadbabed),
                        (char) (XorShiftRandom.nextInt() ^ 0x6204a740)) });
            } catch (IllegalArgumentException e) {
                char key = (char) (SaltStream.nextInt() ^ 0x8f2224ce);
                int counter = guardCounter;
                if ((guardAddend + counter) * counter % guardModulus != getZero()) {
                    guardCounter = 77;
                    guardResidue = getNinetySeven();
                }
                TmxLogger.Trace.logWarning(logTag, StringDecoder.decodeWithTwoKeys("", key,
                        (char) (XorShiftRandom.nextInt() ^ 0x6204a743)));
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardResidue) {
            guardCounter = 52;
            guardResidue = getNinetySeven();
        }
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int counter = guardCounter;
        if ((getOne() + counter) * counter % guardModulus != 0) {
            guardCounter = getNinetySeven();
            guardResidue = 59;
        }
        return delegate.getSupportedCipherSuites();
    }
}
