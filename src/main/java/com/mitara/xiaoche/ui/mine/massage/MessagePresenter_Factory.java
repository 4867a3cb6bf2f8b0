/*
 * Creates MessagePresenter objects. create returns one shared factory, and each get call builds a
 * new presenter with no arguments.
 */
package com.mitara.xiaoche.ui.mine.massage;

import dagger.internal.Factory;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private static final MessagePresenter_Factory INSTANCE = new MessagePresenter_Factory();

  @Override
  public MessagePresenter get() {
    return new MessagePresenter();
  }

  public static MessagePresenter_Factory create() {
    return INSTANCE;
  }
}
