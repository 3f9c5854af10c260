// Stands in for Stripe 3DS2's ChallengeResult (Stripe is not served here): how a card challenge ended.
package app.payments;

public final class ChallengeResult {
    public final boolean succeeded;

    public ChallengeResult(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
