/*
 * Declares an empty final class that carries no state and has no members to call.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class AdHolder {}
