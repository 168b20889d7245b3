// Replacement of the URL validator class the app carries in package commons.validator.routines
// (not served under that package): only what the app calls.
package commons.validator.routines;

public class UrlValidator {
}
