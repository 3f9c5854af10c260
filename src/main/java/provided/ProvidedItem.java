package provided;

/** What an ItemProvider hands out: a new item on each get(). */
public final class ProvidedItem {
}
