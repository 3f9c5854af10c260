// Stand-in for Firebase Messaging's MessagingClientEventExtension (a delivery-metrics record; none are made here).
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
