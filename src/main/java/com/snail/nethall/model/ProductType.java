/*
 * Response model with nothing beyond BaseModel's status fields and flags.
 */
package com.snail.nethall.model;

public class ProductType extends BaseModel {
}
