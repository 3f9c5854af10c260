// Stands in for Stripe 3DS2's ChallengeResult (Stripe is not served here): how a card challenge ended. The app only casts to it; nothing builds one.
package app.payments;

public final class ChallengeResult {
}
