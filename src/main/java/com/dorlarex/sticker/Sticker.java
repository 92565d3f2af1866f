package com.dorlarex.sticker;

/**
 * Holds no fields or methods, so it carries no sticker state or behaviour.
 */
public class Sticker {
}
