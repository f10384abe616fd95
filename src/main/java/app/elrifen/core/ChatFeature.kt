/*
 * Declares an empty interface, so implementing it adds no required members.
 */
package app.elrifen.core

public interface ChatFeature {

}
