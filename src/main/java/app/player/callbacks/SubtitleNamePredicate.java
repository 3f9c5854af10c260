/*
 * Predicate that matches a Subtitle whose getName equals the stored name, case-sensitively; any
 * other object type fails with ClassCastException.
 */
package app.player.callbacks;

import subtitles.Subtitle;

import java.util.function.Predicate;

public final class SubtitleNamePredicate implements Predicate {
    public final String name;

    public SubtitleNamePredicate(final String name) {
        this.name = name;
    }

    @Override
    public boolean test(final Object subtitle) {
        return ((Subtitle) subtitle).getName().equals(name);
    }
}
