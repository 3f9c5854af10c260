/*
 * Holds three strings as public final fields that the constructor sets once.
 */
package app.callbacks3;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
