/*
 * Sets every app-wide constant once, when the class first loads, inside one static block. Some
 * values pass through the string-protection library's SC calls. Others are only Base64-decoded
 * from literal text. serverBaseUrl, revealedValue and revealedExtraValue are each built from a
 * local that is computed first in the block. appName, userName, header and userAgent are not
 * final, so they can be reassigned later. If any Base64 input were malformed, the static block
 * would throw, and the class would fail to load.
 */
package app.util2;

import android.util.Base64;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

public abstract class AppConstants {
   public static final String protectedValue;
   public static String appName;
   public static final String revealedExtraValue;
   public static final String googleClientId;
   public static final String revealedValue;
   public static final String serverBaseUrl;
   public static final String decodedExtraValue;
   public static final String decodedValue;
   public static final String userEmail;
   public static String userName;
   /**
    * header and userAgent are never assigned in the static block, so they start as null, unlike
    * userName, which starts empty.
    */
   public static String header;
   public static String userAgent;
   public static final String uuidKey;

   static {
      // The local is built in stages: SC.b on the literal, the UTF-8 bytes Base64-encoded with
      // flag 0, then SC.a. It exists only to feed the serverBaseUrl line further down, so it must
      // be assigned first.
      String protectedServerUrl = SC.a(new String(Base64.encode(SC.b("https://streaming.example/public/api/").getBytes(StandardCharsets.UTF_8), 0)));
      uuidKey = SC.a("YOUR_APP_KEY");
      googleClientId = SC.a("YOUR_CLIENT_ID.apps.googleusercontent.com");
      String protectedSecondary = SC.a("QXVITElSUjgyTXZyZFRUZWFRS1V4ZEE3bWxOdWswV0Q2Tm5YMmZmcG4wd3FlTVA1endrQ0NsT0hDbFJJYkNGZg==");
      protectedValue = SC.a("p2lbgWkFrykA4QyUmpHihzmc5BNzIABqlol");
      String protectedExtra = SC.a("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=");
      // This is plain Base64 decoding with no SC step. new String(byte[]) turns the bytes back
      // into text with the platform default charset, because no charset is passed.
      decodedValue = new String(Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), 0));
      // This undoes the outer layers in reverse order: SC.b first, then Base64 decoding of that
      // result's UTF-8 bytes.
      serverBaseUrl = new String(Base64.decode(SC.b(protectedServerUrl).getBytes(StandardCharsets.UTF_8), 0));
      decodedExtraValue = new String(Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), 0));
      // revealedValue and revealedExtraValue use the same SC.b-then-decode pattern, on locals
      // assigned earlier in this block.
      revealedValue = new String(Base64.decode(SC.b(protectedSecondary).getBytes(StandardCharsets.UTF_8), 0));
      revealedExtraValue = new String(Base64.decode(SC.b(protectedExtra).getBytes(StandardCharsets.UTF_8), 0));
      userName = "";
      appName = "EasyPlex";
      userEmail = "";
   }
}
