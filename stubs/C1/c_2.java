// Stands in for the logging library's format-strategy builder: a = minimum priority, b = method offset,
// c = show thread info, d = log strategy, e = tag.
package C1;

public final class c_2 {
    public int a;
    public int b;
    public boolean c;
    public u1.e_2 d;
    public String e;
}
