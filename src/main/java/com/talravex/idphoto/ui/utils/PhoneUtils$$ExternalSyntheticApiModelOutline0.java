/*
 * Declares an empty final class with no fields or methods.
 */
package com.talravex.idphoto.ui.utils;

public final class PhoneUtils$$ExternalSyntheticApiModelOutline0 {
}
