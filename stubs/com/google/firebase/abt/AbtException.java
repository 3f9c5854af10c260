// Stand-in for Firebase A/B Testing's AbtException (only named in throws and catch here; nothing throws one).
package com.google.firebase.abt;

public class AbtException extends Exception {
}
