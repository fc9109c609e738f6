package delegates;

/** Stand-in for a library delegate type that the attribution/barcode wrapper can hold. */
public interface Delegate {
}
