/*
 * Declares an empty final class with no fields or methods.
 */
package com.belnetec.devpkg.span;

public final class TextSpan$$ExternalSyntheticBackport0 {
}
