/*
 * Exposes a one-element static array holding an of.m_2 built from this class.
 */
package session.config;

public final class SessionComponents {
    public static final uf.g_2[] components = { new of.m_2(SessionComponents.class) };
}
