/*
 * Declares an empty class ExtDate with no fields or methods.
 */
package app.elrifen.core.extension

class ExtDate {

}
