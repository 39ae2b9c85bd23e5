// Stand-in for FML's SimpleNetworkWrapper: a message is written, read into a new instance and handled on the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
		try {
			handlers.put(side + message.getName(), (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** From the client player to the server player joined to it. */
	public void sendToServer(IMessage message) {
		deliver(message, new MessageContext(Side.SERVER, Minecraft.func_71410_x().field_71439_g.serverPlayer.field_71135_a));
	}

	/** From the server to the client joined to that player; a player with no client connected gets nothing. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		if (player.client != null) deliver(message, new MessageContext(Side.CLIENT, null));
	}

	private void deliver(IMessage message, MessageContext ctx) {
		IMessageHandler<IMessage, ?> handler = handlers.get(ctx.side + message.getClass().getName());
		if (handler == null) throw new IllegalStateException(message.getClass().getName() + " is not registered for side " + ctx.side);
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getConstructor().newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
