package com.welvilin.fitness.data.entity;

/**
 * The heart-rate range for burning fat, worked out from a body measurement.
 */
public class RateOfBurnFat {
}
