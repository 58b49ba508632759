/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.norvitor.pixlabforme;

public class ConnectionDetector {
}
