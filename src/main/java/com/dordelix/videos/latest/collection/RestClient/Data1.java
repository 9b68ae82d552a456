/*
 * Declares an empty type with no fields or methods.
 */
package com.dordelix.videos.latest.collection.RestClient;

public class Data1 {
}
