/*
 * Holds one fixed integer identifier, published as the public constant rating.
 */
package app.application;

public final class RatingResources {

    public static final int rating = 2131558400;

}
