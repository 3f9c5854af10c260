/*
 * detect checks for the packer's header, then unpack pulls the payload, radix and word list out of
 * the call's arguments. unpack replaces each word of the payload with the entry of the word list
 * that it indexes.
 */
package app.unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'words'.split('|'),...)):
 * every word of the payload is a number in the given radix that indexes the word list.
 */
public final class JsUnpacker {
    static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    final String packed;

    public JsUnpacker(String packed) {
        this.packed = packed;
    }

    public boolean detect() {
        // Spaces are removed before matching, so "eval (function (p, a, c, k, e, d" is also found;
        // the last parameter may be r or d.
        return packed != null && Pattern.compile("eval\\(function\\(p,a,c,k,e,[rd]").matcher(packed.replace(" ", "")).find();
    }

    /**
     * Returns the unpacked script, or null when the arguments cannot be read.
     */
    public String unpack() {
        if (!detect()) {
            return null;
        }
        Matcher args = Pattern.compile("\\}\\s*\\('(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(packed);
        if (!args.find()) {
            return null;
        }
        String payload = args.group(1).replace("\\'", "'");
        // An argument of "[]" in place of a number is read as radix 62, the full length of DIGITS.
        int radix = args.group(2).equals("[]") ? 62 : Integer.parseInt(args.group(2));
        // The limit of -1 keeps trailing empty entries, so every index still lines up with its
        // word.
        String[] words = args.group(4).split("\\|", -1);
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = decode(word.group(), radix);
            // For example, in radix 36 the word "1a" decodes to 1*36+10 = 46, and words[46]
            // replaces it. A word whose entry is empty, or that does not decode, stays as it is:
            // "if" in radix 10 fails because 'i' is digit 18.
            String value = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            // quoteReplacement keeps any $ or \ in a word literal instead of treating it as a
            // group reference.
            word.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        word.appendTail(out);
        return out.toString();
    }

    /**
     * Reads word as a number in radix, using each character's position in DIGITS as its digit.
     * Returns -1 for any character outside DIGITS (such as '_') or not below radix.
     */
    static int decode(String word, int radix) {
        int value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = DIGITS.indexOf(word.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
