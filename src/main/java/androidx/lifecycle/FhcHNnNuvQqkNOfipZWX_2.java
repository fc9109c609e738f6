/*
 * Declares a final subclass of MutableLiveData that adds no members of its own.
 */
package androidx.lifecycle;

public final class FhcHNnNuvQqkNOfipZWX_2 extends MutableLiveData {}
