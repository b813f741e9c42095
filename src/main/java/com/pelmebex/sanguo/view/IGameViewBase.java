package com.pelmebex.sanguo.view;

/**
 * Marker of a view interface: what a controller may ask of its view. Every view interface
 * extends it, and so does IGameStage.
 */
public interface IGameViewBase {
}
