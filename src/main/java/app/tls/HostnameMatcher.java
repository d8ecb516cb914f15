/*
 * verify passes the first peer certificate to verifyHostname, which chooses a path by the host's
 * form. Address literals are compared with the certificate's IP entries. Other hosts are
 * lower-cased and tested against each DNS entry with matchesDomain. Only when there is no DNS
 * entry at all is the subject name scanned with a DnParser, attribute by attribute, up to the
 * first CN, and that value is matched the same way. Alternative names are read per type tag, 7 for
 * IP and 2 for DNS. A certificate whose names cannot be parsed yields empty lists, so the IP path
 * fails and the DNS path falls back to the CN.
 */
package app.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies that the peer certificate of a TLS session matches the requested host name,
 * using the subject alternative names and, when there are no DNS names, the subject's CN.
 */
public final class HostnameMatcher implements HostnameVerifier {
    /**
     * Shared instance, since the class holds no per-call state.
     */
    public final static HostnameMatcher INSTANCE = new HostnameMatcher();
    /**
     * Matches IPv6 and IPv4 address literals.
     */
    public static final Pattern IP_ADDRESS_PATTERN =
            Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Lists IP entries first and DNS entries second, each in certificate order.
     */
    public static ArrayList getAllSubjectAltNames(X509Certificate x509Certificate) {
        final List<String> ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        final List<String> dnsNames = getSubjectAltNamesOfType(x509Certificate, 2);
        final ArrayList allNames = new ArrayList(ipAddresses.size() + dnsNames.size());
        allNames.addAll(ipAddresses);
        allNames.addAll(dnsNames);
        return allNames;
    }

    /**
     * Collects the string values of alternative names whose tag equals type, skipping entries that
     * are short, untyped or without a value.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int type) {
        final ArrayList<String> names = new ArrayList<>();
        try {
            final Collection subjectAltNames = x509Certificate.getSubjectAlternativeNames();
            // getSubjectAlternativeNames returns null when the certificate has no such extension.
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (final List entry : (Collection<List>) subjectAltNames) {
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer entryType = (Integer) entry.get(0);
                if (entryType == null) {
                    continue;
                }
                // entryType is unboxed here, so the comparison is by value.
                if (entryType != type) {
                    continue;
                }
                String value = (String) entry.get(1);
                if (value != null) {
                    names.add(value);
                }
            }
            return names;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns whether host is covered by certificate, using IP entries, DNS entries or the subject
     * CN.
     */
    public static boolean verifyHostname(String host, X509Certificate certificate) {
        // Address literals never fall back to the CN. The comparison ignores case but is otherwise
        // textual, so "::1" and "0:0:0:0:0:0:0:1" differ.
        if (IP_ADDRESS_PATTERN.matcher(host).matches()) {
            final List<String> ipAddresses = getSubjectAltNamesOfType(certificate, 7);
            final int count = ipAddresses.size();
            for (int i = 0; i < count; ++i) {
                if (host.equalsIgnoreCase(ipAddresses.get(i))) {
                    return true;
                }
            }
            return false;
        } else {
            // A fixed locale makes lower-casing independent of the default locale.
            String lowerHost = host.toLowerCase(Locale.US);
            List<String> hostnames = getSubjectAltNamesOfType(certificate, 2);
            int hostnamesLength = hostnames.size();
            boolean foundSansHostname = false;
            for (int i = 0; i < hostnamesLength; ++i) {
                if (matchesDomain(lowerHost, hostnames.get(i))) {
                    return true;
                }
                // Set once any DNS entry exists, even one that does not match, which rules out the
                // CN fallback.
                foundSansHostname = true;
            }
            if (!foundSansHostname) {
                // No DNS names in the certificate: fall back to the subject's common name
                X500Principal x500Principal = certificate.getSubjectX500Principal();
                DnParser dnParser = new DnParser(x500Principal);

                // DnParser does not set these itself. The cursor starts at 0, and chars is a
                // mutable copy that value parsing overwrites.
                dnParser.pos = 0;
                dnParser.tokenStart = 0;
                dnParser.tokenEnd = 0;
                dnParser.spaceEnd = 0;
                dnParser.chars = dnParser.name.toCharArray();
                String hostname = null;
                // null means the name is empty or only spaces, so hostname stays null and the
                // result is false.
                String attributeType = dnParser.readAttributeType();
                if (attributeType != null) {
                    // Each pass reads one value for attributeType, then either stops at the first
                    // CN or steps over a ',', ';' or '+' to the next type.
                    while(true) {
                        if (dnParser.pos == dnParser.length) {
                            break;
                        }
                        char type = dnParser.chars[dnParser.pos];
                        String value;
                        // Quoted value: the characters up to the closing quote are unescaped and
                        // packed into chars from tokenStart, and then the spaces after the quote
                        // are skipped.
                        if (type == '"') {
                            var c = ++dnParser.pos;
                            dnParser.tokenStart = c;
                            dnParser.tokenEnd = c;
                            while(true) {
                                if (dnParser.pos == dnParser.length) {
                                    throw new IllegalStateException("Unexpected end of DN: " + dnParser.name);
                                }

                                char ch = dnParser.chars[dnParser.pos];
                                if (ch == '"') {
                                    do {
                                        ++dnParser.pos;
                                    } while(dnParser.pos < dnParser.length && dnParser.chars[dnParser.pos] == ' ');
                                    value = new String(dnParser.chars, dnParser.tokenStart, dnParser.tokenEnd - dnParser.tokenStart);
                                    break;
                                }

                                if (ch == '\\') {
                                    // readEscapedChar leaves pos on the last escape character, so
                                    // the shared ++pos below steps past it.
                                    dnParser.chars[dnParser.tokenEnd] = dnParser.readEscapedChar();
                                } else {
                                    dnParser.chars[dnParser.tokenEnd] = ch;
                                }
                                ++dnParser.pos;
                                ++dnParser.tokenEnd;
                            }
                        } else if (type == '#') {
                            // At least four characters must follow '#'.
                            if (dnParser.pos + 4 >= dnParser.length) {
                                throw new IllegalStateException("Unexpected end of DN: " + dnParser.name);
                            }
                            dnParser.tokenStart = dnParser.pos;
                            while(true) {
                                ++dnParser.pos;
                                if (dnParser.pos == dnParser.length) {
                                    dnParser.tokenEnd = dnParser.pos;
                                    break;
                                }
                                char ch = dnParser.chars[dnParser.pos];
                                if (ch == '+' || ch == ',' || ch == ';') {
                                    dnParser.tokenEnd = dnParser.pos;
                                    break;
                                }
                                if (ch == ' ') {
                                    dnParser.tokenEnd = dnParser.pos;
                                    do {
                                        ++dnParser.pos;
                                    } while(dnParser.pos < dnParser.length && dnParser.chars[dnParser.pos] == ' ');
                                    break;
                                }
                                // Lower-case the hex digits A-F
                                if (ch >= 65 && ch <= 70) {
                                    dnParser.chars[dnParser.pos] = (char) (ch + 32);
                                }
                            }
                            // hexLength includes the '#', so it must be odd and at least 5. For
                            // example, "#0403" has length 5 and gives 2 bytes.
                            int hexLength = dnParser.tokenEnd - dnParser.tokenStart;
                            if (hexLength < 5 || (hexLength & 1) == 0) {
                                throw new IllegalStateException("Unexpected end of DN: " + dnParser.name);
                            }
                            byte[] data = new byte[hexLength / 2];
                            int hexPos = dnParser.tokenStart + 1;

                            // Each digit pair must be valid hex or parseHexByte throws. value is
                            // the '#' text itself with A-F lower-cased.
                            for (int byteIndex = 0; byteIndex < data.length; ++byteIndex) {
                                data[byteIndex] = (byte)dnParser.parseHexByte(hexPos++);
                                hexPos++;
                            }
                            value = new String(dnParser.chars, dnParser.tokenStart, hexLength);
                        } else if (type != '+' && type != ',' && type != ';') {
                            dnParser.tokenStart = dnParser.pos;
                            dnParser.tokenEnd = dnParser.pos;
                            while(true) {
                                if (dnParser.pos >= dnParser.length) {
                                    value = new String(dnParser.chars, dnParser.tokenStart, dnParser.tokenEnd - dnParser.tokenStart);
                                    break;
                                }

                                char ch = dnParser.chars[dnParser.pos];
                                // A run of spaces is copied, but spaceEnd marks where it began so
                                // it can be dropped when the value ends right after it. For
                                // example, "a  ," yields "a".
                                if (ch == ' ') {
                                    dnParser.spaceEnd = dnParser.tokenEnd;
                                    ++dnParser.pos;
                                    char[] carr = dnParser.chars;
                                    var c = dnParser.tokenEnd++;
                                    carr[c] = ' ';

                                    while(dnParser.pos < dnParser.length && dnParser.chars[dnParser.pos] == ' ') {
                                        carr = dnParser.chars;
                                        c = dnParser.tokenEnd++;
                                        carr[c] = ' ';
                                        ++dnParser.pos;
                                    }

                                    if (dnParser.pos == dnParser.length) {
                                        value = new String(dnParser.chars, dnParser.tokenStart, dnParser.spaceEnd - dnParser.tokenStart);
                                        break;
                                    }

                                    ch = dnParser.chars[dnParser.pos];
                                    // Spaces followed by more text stay inside the value, and the
                                    // loop goes on from the current character.
                                    if (ch == ',' || ch == '+' || ch == ';') {
                                        value = new String(dnParser.chars, dnParser.tokenStart, dnParser.spaceEnd - dnParser.tokenStart);
                                        break;
                                    }
                                } else {
                                    if (ch == ';') {
                                        value = new String(dnParser.chars, dnParser.tokenStart, dnParser.tokenEnd - dnParser.tokenStart);
                                        break;
                                    }
                                    if (ch == '\\') {
                                        dnParser.chars[dnParser.tokenEnd++] = dnParser.readEscapedChar();
                                        // Steps past the escape, as in the quoted branch.
                                        dnParser.pos += 1;
                                    } else {
                                        if (ch == '+' || ch == ',') {
                                            value = new String(dnParser.chars, dnParser.tokenStart, dnParser.tokenEnd - dnParser.tokenStart);
                                            break;
                                        }

                                        dnParser.chars[dnParser.tokenEnd++] = ch;
                                        ++dnParser.pos;
                                    }
                                }
                            }
                        } else {
                            // A separator right after '=' means an empty value.
                            value = "";
                        }

                        // Only the first CN counts, so later attributes are never read.
                        if ("cn".equalsIgnoreCase(attributeType)) {
                            hostname = value;
                            break;
                        }

                        if (dnParser.pos >= dnParser.length) {
                            break;
                        }

                        char separator = dnParser.chars[dnParser.pos];
                        // Anything other than a separator after a value throws
                        // IllegalStateException, which reaches the caller of verify.
                        if (separator != ',' && separator != ';' && separator != '+') {
                            throw new IllegalStateException("Malformed DN: " + dnParser.name);
                        }
                        ++dnParser.pos;
                        attributeType = dnParser.readAttributeType();
                        // A trailing separator with no type after it is also malformed.
                        if (attributeType == null) {
                            throw new IllegalStateException("Malformed DN: " + dnParser.name);
                        }
                    }
                }
                if (hostname != null) {
                    // A CN value goes through the same wildcard rules as a DNS entry.
                    return matchesDomain(lowerHost, hostname);
                }
            }
            return false;
        }
    }

    /**
     * Compares a host with a certificate name after giving both a trailing dot, so "a.com" equals
     * "a.com.". Only the pattern is lower-cased here, so the host must already be lower case.
     */
    public static boolean matchesDomain(String hostname, String pattern) {
        // An empty name, a leading dot or a trailing double dot on either side never matches.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        String normalizedHost = hostname;
        if (!hostname.endsWith(".")) {
            normalizedHost = hostname + '.';
        }
        String normalizedPattern = pattern;
        if (!pattern.endsWith(".")) {
            normalizedPattern = pattern + '.';
        }
        normalizedPattern = normalizedPattern.toLowerCase(Locale.US);
        if (!normalizedPattern.contains("*")) {
            return normalizedHost.equals(normalizedPattern);
        }
        // Only a single leading wildcard label is supported
        if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf(42, 1) == -1) {
            // A host shorter than the pattern cannot fill the wildcard.
            if (normalizedHost.length() < normalizedPattern.length()) {
                return false;
            }
            // A bare "*" pattern, now "*.", is refused.
            if ("*.".equals(normalizedPattern)) {
                return false;
            }
            // Keeps the dot, so "*.example.com." becomes ".example.com." and the host must end
            // with it.
            normalizedPattern = normalizedPattern.substring(1);
            if (!normalizedHost.endsWith(normalizedPattern)) {
                return false;
            }
            // The wildcard covers exactly one label. "a.example.com." leaves prefix "a" and
            // matches, while "a.b.example.com." leaves "a.b", which has a dot, and fails.
            final int prefixLength = normalizedHost.length() - normalizedPattern.length();
            return prefixLength <= 0 || normalizedHost.lastIndexOf('.', prefixLength - 1) == -1;
        }
        // A wildcard in any other place, or more than one, never matches.
        return false;
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        try {
            Certificate[] certificates = sslSession.getPeerCertificates();
            return verifyHostname(hostname, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
