/*
 * Response model with nothing beyond BaseModel's code, message and flags.
 */
package com.snail.nethall.model;

public class OrderBatchInfo extends BaseModel {
}
