package tz.co.wasafibet.utils;

import u.BaseFileProvider;

/**
 * Adds no behaviour of its own; everything comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider {
}
