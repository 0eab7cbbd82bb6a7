package com.welvilin.fitness.data.entity;

/**
 * The scale that took a body measurement.
 */
public class DeviceInfo {
}
