package clientcore;

/**
 * Stand-in for Play services' telemetry data: what one sendTelemetryRequest call carries.
 */
public final class TelemetryRequest {
}
