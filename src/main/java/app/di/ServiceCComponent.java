package app.di;

import com.dalberio.livetv.service.RadioService;

/**
 * The service's component; BaseMediaService casts to it to inject RadioService.
 */
public abstract class ServiceCComponent {
  public abstract void injectRadioService(RadioService service);
}
