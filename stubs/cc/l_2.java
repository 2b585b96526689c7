// Stand-in for the Apache HttpClient auth scheme that the scheme factory cc.m_2 makes (HttpClient is not
// served); the factory's callers use it only as a jb.c_2 scheme.
package cc;

public class l_2 implements jb.c_2 {
}
